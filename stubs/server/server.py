#!/usr/bin/env python3
"""Stand-in for the app's content API server and its push-stats server.

It answers what data/rest/WMTApiV2 asks under /api/v2/ (config, categories, pages, posts and the
ticket-master attractions, venues and events with their filters, sorting and paging) and what
data/rest/WMTPushStats posts to the host root. Its content comes from the JSON files in data/;
"{base}" in them becomes this server's own http://127.0.0.1:PORT, which also serves the placeholder
pictures in images/, the files in files/, plain pages under /web/ and the ad banner.

Start:   python3 stubs/server/server.py
Setting: WMT_SERVER_PORT (default 8089; bound to 127.0.0.1), WMT_PUSH_STATS_FILE (default
         /tmp/wmt-push-stats.jsonl), WMT_SERVER_QUIET=1 to leave out the request log.
For tests: GET /push-stats lists the posted push stats, DELETE /push-stats clears them;
           POST /test/config merges a JSON object into the config (a null value drops the key);
           POST /test/delay {"match": TEXT, "ms": N} holds back for N ms each answer to a GET whose
           decoded path and query contain TEXT (N 0 ends it);
           POST /reset reloads the data files and clears the push stats.
Only the Python 3 standard library is used.
"""
import html
import json
import math
import os
import threading
import time
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
HOST = "127.0.0.1"
PORT = int(os.environ.get("WMT_SERVER_PORT", "8089"))
BASE = f"http://{HOST}:{PORT}"
API = "/api/v2/"
STATS_FILE = os.environ.get("WMT_PUSH_STATS_FILE", "/tmp/wmt-push-stats.jsonl")
QUIET = os.environ.get("WMT_SERVER_QUIET") == "1"
PER_PAGE = 15


def load(name):
    with open(os.path.join(HERE, "data", name), encoding="utf-8") as f:
        return json.loads(f.read().replace("{base}", BASE))


class Store:
    """The server's data and the push stats posted to it; one lock guards both."""

    def __init__(self):
        self.lock = threading.Lock()
        self.reset()

    def reset(self):
        with self.lock:
            self.config = load("config.json")
            self.categories = load("categories.json")
            self.pages = {p["id"]: p for p in load("pages.json")}
            self.posts = {p["id"]: p for p in load("posts.json")}
            self.venues = load("venues.json")
            self.attractions = load("attractions.json")
            self.events = load("events.json")
            self.delays = {}
            self.clear_stats()

    def clear_stats(self):
        self.stats = []
        open(STATS_FILE, "w").close()

    def add_stat(self, record):
        with self.lock:
            self.stats.append(record)
            with open(STATS_FILE, "a", encoding="utf-8") as f:
                f.write(json.dumps(record) + "\n")


STORE = Store()


def param(query, name, default=None):
    values = query.get(name)
    return values[-1] if values else default


def number(query, name, default):
    try:
        return max(1, int(param(query, name, default)))
    except ValueError:
        return default


def paged(items, query):
    """Laravel-style page: `data` plus `meta` as MetaGson reads it."""
    page, per_page = number(query, "page", 1), number(query, "per_page", PER_PAGE)
    start = (page - 1) * per_page
    chunk = items[start:start + per_page]
    meta = {"current_page": page, "from": start + 1 if chunk else None,
            "last_page": max(1, math.ceil(len(items) / per_page)), "per_page": per_page,
            "to": start + len(chunk) if chunk else None, "total": len(items)}
    return {"data": chunk, "meta": meta}


def sort_value(value):
    """ISO date-times compare as instants, other values as they are; missing values sort last."""
    if isinstance(value, str):
        try:
            return (0, datetime.fromisoformat(value.replace("Z", "+00:00")))
        except ValueError:
            pass
    return (0, value) if value is not None else (1, 0)


def sort_items(items, sort):
    """sort is a comma list of fields; a leading '-' sorts that field descending."""
    for field in reversed([f.strip() for f in sort.split(",") if f.strip()]):
        name = field.lstrip("-")
        items = sorted(items, key=lambda e: sort_value(e.get(name)), reverse=field.startswith("-"))
    return items


def starts(event):
    return datetime.fromisoformat(event["start_date_time"].replace("Z", "+00:00"))


def events(query):
    items = STORE.events
    if param(query, "filter[with_past_events]", "false").lower() not in ("true", "1"):
        now = datetime.now(timezone.utc)
        items = [e for e in items if starts(e) >= now]
    for name, group, field in (("attraction_id", "attractions", "id"), ("attraction_key", "attractions", "key"),
                               ("venue_id", "venues", "id"), ("venue_key", "venues", "key")):
        wanted = param(query, f"filter[{name}]")
        if wanted:
            items = [e for e in items if any(str(h.get(field)) == wanted for h in e.get(group) or [])]
    return paged(sort_items(items, param(query, "sort", "-created_at")), query)


def web_page(title, body):
    t = html.escape(title)
    return (f"<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>{t}</title></head>"
            f"<body><h1>{t}</h1>{body}</body></html>").encode()


class Handler(BaseHTTPRequestHandler):
    server_version = "WMTStandIn/1.0"

    def log_message(self, fmt, *args):
        if not QUIET:
            super().log_message(fmt, *args)

    def send(self, code, body, content_type="application/json; charset=utf-8"):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def not_found(self):
        self.send(404, {"message": "Not Found"})

    def body_json(self):
        length = int(self.headers.get("Content-Length") or 0)
        return json.loads(self.rfile.read(length) or b"null")

    def send_file(self, folder, name, content_type):
        path = os.path.join(HERE, folder, os.path.basename(name))
        if not os.path.isfile(path):
            return self.not_found()
        with open(path, "rb") as f:
            self.send(200, f.read(), content_type)

    def do_GET(self):
        with STORE.lock:
            delay = max((ms for text, ms in STORE.delays.items() if text in unquote(self.path)), default=0)
        time.sleep(delay / 1000)
        url = urlsplit(self.path)
        path, query = unquote(url.path), parse_qs(url.query, keep_blank_values=True)
        if path.startswith(API):
            return self.api(path[len(API):].strip("/"), query)
        if path.startswith("/images/") and path.endswith(".png"):
            return self.send_file("images", path, "image/png")
        if path.startswith("/files/") and path.endswith(".pdf"):
            return self.send_file("files", path, "application/pdf")
        if path.startswith("/web/"):
            name = path[len("/web/"):].replace("-", " ").replace("/", " ").strip().title()
            return self.send(200, web_page(name or "Web", "<p>Stand-in web page.</p>"), "text/html; charset=utf-8")
        if path == "/ads/banner.html":
            body = (f"<!DOCTYPE html><html><body style=\"margin:0\"><a href=\"{BASE}/web/ad-offer\">"
                    f"<img src=\"{BASE}/images/purple.png\" alt=\"Ad\" width=\"320\" height=\"50\"></a></body></html>")
            return self.send(200, body.encode(), "text/html; charset=utf-8")
        if path == "/push-stats":
            with STORE.lock:
                return self.send(200, list(STORE.stats))
        self.not_found()

    def api(self, path, query):
        parts = path.split("/")
        if path == "config":
            return self.send(200, {"data": STORE.config})
        if path == "categories":
            return self.send(200, {"data": STORE.categories})
        if len(parts) == 2 and parts[0] in ("pages", "posts") and parts[1].isdigit():
            item = (STORE.pages if parts[0] == "pages" else STORE.posts).get(int(parts[1]))
            return self.send(200, {"data": item}) if item else self.not_found()
        if path == "ticket-master/attractions":
            return self.send(200, paged(STORE.attractions, query))
        if path == "ticket-master/venues":
            return self.send(200, paged(STORE.venues, query))
        if path == "ticket-master/events":
            return self.send(200, events(query))
        self.not_found()

    def do_POST(self):
        path = urlsplit(self.path).path
        try:
            body = self.body_json() if path in ("/", "/test/config", "/test/delay") else None
        except ValueError:
            return self.send(400, {"message": "Body is not JSON"})
        if path == "/":
            STORE.add_stat(body)
            return self.send(200, {"status": "ok"})
        if path == "/test/config":
            if not isinstance(body, dict):
                return self.send(400, {"message": "Body is not a JSON object"})
            with STORE.lock:
                STORE.config.update(json.loads(json.dumps(body).replace("{base}", BASE)))
                STORE.config = {k: v for k, v in STORE.config.items() if v is not None}
            return self.send(200, {"data": STORE.config})
        if path == "/test/delay":
            with STORE.lock:
                STORE.delays[body["match"]] = body["ms"]
            return self.send(200, {"status": "ok"})
        if path == "/reset":
            STORE.reset()
            return self.send(200, {"status": "ok"})
        self.not_found()

    def do_DELETE(self):
        if urlsplit(self.path).path != "/push-stats":
            return self.not_found()
        with STORE.lock:
            STORE.clear_stats()
        self.send(200, {"status": "ok"})


def main():
    server = ThreadingHTTPServer((HOST, PORT), Handler)
    print(f"Content API stand-in on {BASE}{API} (push stats: POST {BASE}/, GET {BASE}/push-stats)", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
